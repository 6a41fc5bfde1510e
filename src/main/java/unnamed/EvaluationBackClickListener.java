/*
 * Forwards a click on the evaluation screen's bound view to MyEvaluationFragment.onBack.
 * ButterKnife's DebouncingOnClickListener calls doClick only for the first of several rapid
 * clicks, so repeated taps do not call onBack more than once.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.evaluation.MyEvaluationFragment;
import com.meltelix.agent.business.mine.evaluation.MyEvaluationFragment_ViewBinding;

public class EvaluationBackClickListener extends DebouncingOnClickListener{
  final MyEvaluationFragment_ViewBinding binding;
  final MyEvaluationFragment fragment;

  public EvaluationBackClickListener(MyEvaluationFragment_ViewBinding binding,
      MyEvaluationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onBack();
  }
}
